/*
 * Turns one of four qualified Executors from a component container into a coroutine dispatcher,
 * with the id choosing the qualifier. The mapping is 0 for UiThread, 1 for Lightweight, 2 for
 * Background and any other id for Blocking. The companion holds one shared factory per qualifier,
 * so callers can reuse those instead of building new ones.
 */
package app.registrar

import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified as QualifiedKey
import app.coroutines.CoroutineLauncher
import com.google.firebase.components.ComponentContainer as ViewMaintenanceBinding
import com.google.firebase.annotations.concurrent.Background as BackgroundQualifier
import com.google.firebase.annotations.concurrent.Blocking as BlockingQualifier
import com.google.firebase.annotations.concurrent.Lightweight as LiteQualifier
import com.google.firebase.annotations.concurrent.UiThread as MainQualifier
import java.util.concurrent.Executor

class ExecutorFactory(val id: Int) : ComponentFactory<Any> {
   override fun create(container: ViewMaintenanceBinding): Any {
      when (this.id) {
         0 -> {
            // The key pairs the qualifier annotation with the Executor interface, so only the
            // executor registered under that exact pair is returned; the cast throws if something
            // else is stored there.
            val executor = container.get(QualifiedKey(MainQualifier::class.java, Executor::class.java)) as Executor
            return CoroutineLauncher.toDispatcher(executor)
         }
         1 -> {
            val executor = container.get(QualifiedKey(LiteQualifier::class.java, Executor::class.java)) as Executor
            return CoroutineLauncher.toDispatcher(executor)
         }
         2 -> {
            val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor
            return CoroutineLauncher.toDispatcher(executor)
         }
         else -> {
            // Any id other than 0, 1 or 2 reaches this branch and gets the Blocking dispatcher.
            val executor = container.get(QualifiedKey(BlockingQualifier::class.java, Executor::class.java)) as Executor
            return CoroutineLauncher.toDispatcher(executor)
         }
      }
   }

   companion object {
      @JvmField
      val MAIN_EXECUTOR: ExecutorFactory = ExecutorFactory(0)
      @JvmField
      val LITE_EXECUTOR: ExecutorFactory = ExecutorFactory(1)
      @JvmField
      val BACKGROUND_EXECUTOR: ExecutorFactory = ExecutorFactory(2)
      @JvmField
      val BLOCKING_EXECUTOR: ExecutorFactory = ExecutorFactory(3)
   }
}
