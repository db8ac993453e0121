/*
 * Passes the holder's two values, each required to be an IntArray, to ArrayUtils.merge and returns
 * its result.
 */
package routing

import app.functions.FunctionContext
import collections.ArrayUtils

object ArrayMergeFunction : ( FunctionContext, FileUploadViewHolder) -> Any{ override fun invoke( scope : FunctionContext,  holder : FileUploadViewHolder) : Any { return ArrayUtils.merge(holder.arrays.first.value as IntArray,holder.arrays.second.value as IntArray)}}
