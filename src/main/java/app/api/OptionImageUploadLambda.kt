package app.api

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The upload of an option's image from the product details screen: sends [file] under [name] for
 * the option [optionId] and answers with the server's response.
 */
class OptionImageUploadLambda(
    private val repository: CartRepository,
    private val file: File,
    private val name: String,
    private val optionId: Long,
    // The merged coroutine's continuation; it is not used.
    continuation: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.uploadOptionImage(file, name, optionId).first()
}
