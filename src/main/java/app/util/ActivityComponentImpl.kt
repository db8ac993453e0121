package app.util

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.collection.KeySet
import app.viewmodel.ViewModelFactoryEntryPoint
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import io.sentry.internal.debugmeta.c_2

/**
 * The component of one activity. Hilt's managers reach it through the activity-retained component;
 * fragments and views built under it get the application's component back (AppComponent), and
 * build() gives BaseHiltActivity the parts of its view-model factory.
 */
class ActivityComponentImpl(
    val component: ApplicationComponent,
    val retained: RetainedComponent,
    val activity: Activity,
) : ActivityComponent,
    GeneratedComponent,
    ViewModelFactoryEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint {

    /**
     * e holds the keys of the view models that the component makes, f the builder of a view
     * model's component (a c_2 whose e is the application's component).
     */
    fun build(): c_2 = c_2(KeySet(), c_2(component, retained))

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

        override fun build(): FragmentComponent = component
    }

    override fun viewComponentBuilder(): ViewComponentBuilder = object : ViewComponentBuilder {
        override fun view(view: View): ViewComponentBuilder = this

        override fun build(): ViewComponent = component
    }
}

/**
 * Builds the activity-retained component from the application's component.
 */
class RetainedComponentBuilder(val component: ApplicationComponent) : ActivityRetainedComponentBuilder {
    var holder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.holder = holder
        return this
    }

    override fun build(): ActivityRetainedComponent = RetainedComponent(component, holder)
}

/**
 * Lives as long as the activity's retained view model; each activity instance built under it gets
 * a new ActivityComponentImpl.
 */
class RetainedComponent(
    val component: ApplicationComponent,
    val holder: SavedStateHandleHolder?,
) : ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        override fun build(): ActivityComponent = ActivityComponentImpl(component, this@RetainedComponent, activity!!)
    }
}
