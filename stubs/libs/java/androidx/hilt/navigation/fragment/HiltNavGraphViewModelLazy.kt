// Stand-in for androidx.hilt:hilt-navigation-fragment (not served here), not the library itself:
// only hiltNavGraphViewModels, the one member the app calls, put together from the app's
// NavGraph*Lambda parts.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import it.calmerel.interventi.ui.fragment.NavGraphEntryLambda
import it.calmerel.interventi.ui.fragment.NavGraphExtrasLambda
import it.calmerel.interventi.ui.fragment.NavGraphFactoryLambda
import it.calmerel.interventi.ui.fragment.NavGraphStoreLambda

/**
 * A ViewModel kept in the back stack entry of the navigation graph navGraphId, so every fragment
 * of that graph shares it, and made by Hilt's factory.
 */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry = lazy(NavGraphEntryLambda(this, navGraphId))
    return createViewModelLazy(
        VM::class, NavGraphStoreLambda(backStackEntry), NavGraphExtrasLambda(backStackEntry),
        NavGraphFactoryLambda(this, backStackEntry)
    )
}
