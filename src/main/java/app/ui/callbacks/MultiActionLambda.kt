/*
 * Routes many unrelated one-argument callbacks through a single function class, so that each use
 * site builds a MultiActionLambda with a receiver object and a case number. The receiver is stored
 * untyped in target, and invoke casts it to the type that its case expects. Most cases either
 * forward to a listener, dismiss or navigate from a fragment, or start sign-up work, and then
 * return Unit. Some cases return a value: a string for case 19, a packed value for case 21, a
 * converted colour for case 22 and a draw result for the fallback branch. The fallback branch
 * builds a cached border drawing and shares a bitmap, canvas and path cache that are kept on the
 * receiver node between calls.
 */
package app.ui.callbacks

import app.util.ViewUtils
import app.util.ElmerioUtils as LinkUtils

import app.auth.userSignUpCoroutine
import app.gifting.cities.OnboardingStep
import app.home.options.LinearViewHolder
import app.product.options.CheckBoxViewHolder
import app.store.productscategory.CategoryParams
import app.ui.draw.DrawContentLambda
import app.cart.holders.NestedListViewHolder
import app.databinding.SheetFragmentGiftingSystemBinding as ProcessBinding
import verification.VerificationState

import com.elmerio.R
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.GenerateCart
import com.elmerio.models.LoginModel
import com.elmerio.models.StoreCategory
import com.elmerio.views.CartTotalView
import com.elmerio.views.SendCommentCell
import com.elmerio.views.TagView
import com.elmerio.views.widgets.ElmerioButtonView
import productdetails.ProductDetailsHeader

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import androidx.lifecycle.viewModelScope

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.os.Build
import android.os.Handler

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf

/**
 * A function object of arity one whose behaviour is fixed at construction by caseId. The target
 * must be an instance of the type that its case casts to, or invoke fails with a
 * ClassCastException.
 */
class MultiActionLambda(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Takes the single callback argument as p1. Cases that ignore the argument still accept any
     * value, including null.
     */
    override fun invoke(p1: Any?): Any? {
        // Each caseId from 0 to 28 has its own branch, and any other value falls through to the
        // border-drawing branch at the end, so an unknown id does not throw by itself.
        when (caseId) {
            0 -> {
                (target as LoginFragment).navigateToDestination(R.id.lensWebViewFragment)
                return Unit
            }
            1 -> {
                // Copies the modifier's layer properties into the scope, flagging each changed one
                val layerScope = p1 as L0.N_2
                val modifier = target as L0.S_2
                // The setter calls copy their values across unconditionally. The explicit
                // comparisons that follow set a bit in the d mask only when a value differs, so
                // properties that are unchanged leave the mask untouched.
                layerScope.d(modifier.q)
                layerScope.e(modifier.r)
                layerScope.a(modifier.s)
                val translationX = modifier.t
                if (layerScope.h != translationX) {
                    // For example, if h was 0f and the modifier holds 12f, then h becomes 12f and
                    // bit 8 is ORed into d. If both hold 12f, neither field changes.
                    layerScope.d = layerScope.d or 8
                    layerScope.h = translationX
                }
                val translationY = modifier.u
                if (layerScope.i != translationY) {
                    layerScope.d = layerScope.d or 0x10
                    layerScope.i = translationY
                }
                layerScope.f(modifier.v)
                val rotationX = modifier.w
                if (layerScope.m != rotationX) {
                    layerScope.d = layerScope.d or 0x100
                    layerScope.m = rotationX
                }
                val rotationY = modifier.x
                if (layerScope.n != rotationY) {
                    layerScope.d = layerScope.d or 0x200
                    layerScope.n = rotationY
                }
                val rotationZ = modifier.y
                if (layerScope.o != rotationZ) {
                    layerScope.d = layerScope.d or 0x400
                    layerScope.o = rotationZ
                }
                val cameraDistance = modifier.z
                if (layerScope.p != cameraDistance) {
                    layerScope.d = layerScope.d or 0x800
                    layerScope.p = cameraDistance
                }
                layerScope.j(modifier.A)
                layerScope.h(modifier.B)
                val clip = modifier.C
                if (layerScope.s != clip) {
                    layerScope.d = layerScope.d or 0x4000
                    layerScope.s = clip
                }
                if (!Intrinsics.areEqual(null, null)) {
                    layerScope.d = layerScope.d or 0x20000
                }
                layerScope.b(modifier.D)
                layerScope.i(modifier.E)
                val compositingStrategy = modifier.F
                // The compositing value is compared with L0.L_2.s and not with !=, so its equality
                // rule comes from that helper.
                if (!L0.L_2.s(layerScope.t, compositingStrategy)) {
                    layerScope.d = layerScope.d or 0x8000
                    layerScope.t = compositingStrategy
                }
                return Unit
            }
            2 -> {
                val node = p1 as Ki.m_2
                val encoder = target as Li.o_2
                // Uses the last entry of the list in encoder.a as the string argument. If that
                // list is empty, last() throws NoSuchElementException.
                encoder.N(encoder.a.last() as String, node)
                return Unit
            }
            3 -> {
                // Listeners are notified directly unless a dispatch is in progress, then the state is posted
                val loadState = p1 as androidx.paging.CombinedLoadStates
                val differ = target as M3.i
                // When the state flow reads false, listeners run synchronously in list order.
                // Because the list is a CopyOnWriteArrayList, a listener can add or remove
                // listeners while this loop runs without causing a concurrent modification error.
                if (!((differ.e as kotlinx.coroutines.flow.StateFlow<*>).value as Boolean)) {
                    for (listener in differ.i as CopyOnWriteArrayList<Function1<androidx.paging.CombinedLoadStates, Any?>>) {
                        listener.invoke(loadState)
                    }
                } else {
                    val handler = (differ.k as Lazy<*>).value as Handler
                    val runnable = differ.l as F.e_2
                    // Cancels any post that is still pending, so only the newest load state is
                    // delivered. Storing the state in the atomic reference before posting means
                    // the runnable picks up the latest value when it runs.
                    handler.removeCallbacks(runnable)
                    (runnable.e as AtomicReference<Any?>).set(loadState)
                    handler.post(runnable)
                }
                return Unit
            }
            4 -> {
                ((target as A6.f_2).f as yi.p0_2).e(null)
                return Unit
            }
            5 -> {
                (target as M3.E1_2).d.o(null, false)
                return Unit
            }
            6 -> {
                val binding = target as ProcessBinding
                val motionLayoutTransitionA = binding.motionLayout
                // Resets both motion layouts and the step indicator to their first states, so the
                // sheet shows the first step again. The three calls do not depend on each other's
                // results.
                ViewUtils.transitionToState(motionLayoutTransitionA, R.id.stateContentFirst)
                val motionLayoutTransitionB = binding.stepperMotionLayout
                ViewUtils.transitionToState(motionLayoutTransitionB, R.id.stateStepperFirst)
                val step = OnboardingStep.STEP_1
                binding.stepsView.updateStep(step)
                return Unit
            }
            7 -> {
                val model = p1 as LoginModel
                val viewModel = target as RegisterNewUserViewModel
                // The sign-up coroutine runs in viewModelScope, so it is cancelled when the view
                // model is cleared, and this call returns before the coroutine finishes.
                viewModel.viewModelScope.launch { userSignUpCoroutine(viewModel, model) }
                return Unit
            }
            8 -> {
                (target as CartTotalView).onSpecialPrice?.invoke()
                return Unit
            }
            9 -> {
                (target as SendCommentCell).argOnSignClick?.invoke()
                return Unit
            }
            10 -> {
                (target as TagView).onTagItemClick?.invoke()
                return Unit
            }
            11 -> {
                val event = p1 as P0.E_2
                val node = target as P0.c_2
                // The node handles the event with g first, and only then is the optional callback
                // in i given the same event.
                node.g(event)
                val callback = node.i
                if (callback != null) {
                    (callback as Function1<P0.E_2, Any?>).invoke(event)
                }
                return Unit
            }
            12 -> {
                // To the code screen's handleAction, which ends the login (after a sign-up).
                val state = VerificationState.SUCCESS
                (target as VerificationViewModel).submitDelegate(state)
                return Unit
            }
            13 -> {
                val list = p1 as ArrayList<*>
                val holder = target as NestedListViewHolder
                // Forwards the selected list unchanged. A null onSelected makes this a no-op.
                holder.onSelected?.invoke(list)
                return Unit
            }
            14 -> {
                (target as ImageSliderZoomSheetFragment).dismissAllowingStateLoss()
                return Unit
            }
            15 -> {
                (target as DeleteCartProductSheetFragment).dismissAllowingStateLoss()
                return Unit
            }
            16 -> {
                (target as SpecialPriceSheetFragment).dismissAllowingStateLoss()
                return Unit
            }
            17 -> {
                (target as GenerateCart).assign = true
                return Unit
            }
            18 -> {
                val it = p1 as String?
                if (it != null) {
                    val context: Context =
                        (target as ProductDetailsHeader).headerView.container.context
                    LinkUtils.openUrl(context, it)
                }
                return Unit
            }
            19 -> {
                // The === identity check makes the target render as "(this)" instead of calling
                // its own toString. An equal but distinct object still uses toString, and a null
                // p1 gives "null".
                return if (p1 === (target as T.B_2)) "(this)" else p1.toString()
            }
            20 -> {
                (target as ElmerioButtonView).callOnClick()
                return Unit
            }
            21 -> {
                // Looks up p1 in the map-like field e. When there is no entry, the wrapped value
                // falls back to 0L instead of failing.
                val it = (target as V.q_2).e.get(p1) as androidx.compose.runtime.State<Any?>?
                return u1.k_2(if (it != null) (it.value as u1.k_2).a else 0L)
            }
            22 -> {
                // Each component is clamped before the colour is built: b to 0..1, c and d to
                // -0.5..0.5, and a to 0..1. For example, b = 1.3 and c = -0.7 become 1.0 and -0.5.
                // The Oklab colour is then converted to the target colour space.
                val color = p1 as W.q_2
                return L0.s_2(
                    L0.s_2.a(
                        L0.L_2.b(
                            color.b.coerceIn(0.0f, 1.0f),
                            color.c.coerceIn(-0.5f, 0.5f),
                            color.d.coerceIn(-0.5f, 0.5f),
                            color.a.coerceIn(0.0f, 1.0f),
                            androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab
                        ),
                        target as androidx.compose.ui.graphics.colorspace.ColorSpace
                    )
                )
            }
            23 -> {
                val cause = p1 as Throwable?
                val node = target as V0.G_2
                // If a continuation is stored, it receives the cause, which may be null. The field
                // is then cleared, so a second call does not reach the same continuation again.
                val continuation = node.f
                if (continuation != null) {
                    continuation.l(cause)
                }
                node.f = null
                return Unit
            }
            24 -> {
                val listener = (target as LinearViewHolder).startListener
                // startListener may be absent, in which case the call does nothing.
                if (listener != null) {
                    (listener as Function0<*>).invoke()
                }
                return Unit
            }
            25 -> {
                (target as CustomDesignCategoriesFragment).navigateToDestination(R.id.customCategoryItemsFragment)
                return Unit
            }
            26 -> {
                val category = p1 as StoreCategory?
                val fragment = target as DefaultCategoriesFragment
                // A fragment with no context, for example one that is detached, skips all
                // navigation and analytics.
                if (fragment.context != null) {
                    val id = category?.id
                    // The two special ids "offers" and "brands" are matched first. A null category
                    // produces a null id here, matches neither, and is then dropped by the null
                    // check further down.
                    if (id == "offers") {
                        fragment.analyticsEvents.displayCategory("offers", "التصنيفات")
                        // Both non-null assertions hold because id has just compared equal to
                        // "offers".
                        val offersId = category!!.id!!
                        val languageWords = fragment.languageWords
                        fragment.navigateToDestination(
                            R.id.storeFragment,
                            CategoryParams.buildArgs(
                                (languageWords.blocks.header as HashMap<*, *>)["offers"] as String?,
                                offersId, null, null, null, languageWords, false, null, true, null, null
                            )
                        )
                    } else if (id == "brands") {
                        val pairs = arrayOf<Pair<String, Any?>>(Pair("add_margin", true))
                        // The brands screen receives only the add_margin flag, set to true. No
                        // category id or analytics event is sent.
                        fragment.navigateToDestination(R.id.navigationStoreBrand, bundleOf(*pairs))
                    } else {
                        if (category != null) {
                            val numId = category.numId
                            // Categories without a numeric id are skipped silently. For example,
                            // numId 12 gives 12L, which is logged and passed on as "12".
                            if (numId != null) {
                                val longValue = numId.toLong()
                                fragment.analyticsEvents.displayCategory(longValue.toString(), "التصنيفات")
                                val categoryId = longValue.toString()
                                fragment.navigateToDestination(
                                    R.id.storeFragment,
                                    CategoryParams.buildArgs(
                                        category.name, categoryId, null, null, null, fragment.languageWords, false, null, true,
                                        StoreCategory.getThirdLevelChildrenBySecondLevelId(fragment.categories, category.id),
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            27 -> {
                // p1 is narrowed to Int through Number, so any numeric argument is accepted. An
                // optional onCheckChanged that is null makes this a no-op.
                val it = (p1 as Number).toInt()
                (target as CheckBoxViewHolder).onCheckChanged?.invoke(it)
                return Unit
            }
            28 -> {
                // Resizes the edge effects when the container size changes
                val packedSize = (p1 as u1.k_2).a
                // The packed size is converted once for the comparison and again for storage. Only
                // the stored copy replaces p, and sameSize is computed before that assignment.
                val newSize = a.a_2.T(packedSize)
                val overscroll = target as X.h_2
                val sameSize = K0.f_2.b(newSize, overscroll.p)
                overscroll.p = a.a_2.T(packedSize)
                if (!sameSize) {
                    // The high 32 bits hold the width and the low 32 bits hold the height. For
                    // example, (1080L shl 32) or 1920 gives a width of 1080 and a height of 1920.
                    val width = (packedSize shr 32).toInt()
                    val height = (packedSize and 0xffffffffL).toInt()
                    overscroll.c.setSize(width, height)
                    overscroll.d.setSize(width, height)
                    // Fields e, f, j and k receive the dimensions swapped as height and width.
                    // Fields c, d, h and i receive width and height.
                    overscroll.e.setSize(height, width)
                    overscroll.f.setSize(height, width)
                    overscroll.h.setSize(width, height)
                    overscroll.i.setSize(width, height)
                    overscroll.j.setSize(height, width)
                    overscroll.k.setSize(height, width)
                }
                // After a real size change, i() and then e() run on the overscroll object. They
                // are skipped when the size is unchanged.
                if (!sameSize) {
                    overscroll.i()
                    overscroll.e()
                }
                return Unit
            }
            else -> {
                // Builds the cached draw block for a border around the node's shape
                val scope = p1 as I0.c_2
                val node = target as X.r_2
                val borderWidthDp = node.t
                val result: I0.f_2
                // Continues only when density times t is non-negative and the smaller side of the
                // size is positive. Otherwise the fixed block X.o_2.i is used.
                if (scope.c() * borderWidthDp >= 0.0f && K0.f_2.d(scope.d.g()) > 0.0f) {
                    // When u1.e_2.a matches t against 0, the stroke is 1 pixel. Otherwise it is
                    // rounded up, so a density of 2.75 and t of 1 give ceil(2.75) = 3.
                    val strokeWidth: Float = if (u1.e_2.a(node.t, 0.0f)) {
                        1.0f
                    } else {
                        ceil(scope.c() * node.t)
                    }
                    val minDimension = K0.f_2.d(scope.d.g())
                    // The border is capped at half of the smaller side, rounded up. For example, a
                    // 5-pixel side caps it at 3, so a 4-pixel stroke becomes 3 and halfBorder
                    // becomes 1.5.
                    val borderSize = Math.min(strokeWidth, ceil(minDimension / 2f))
                    val halfBorder = borderSize / 2f
                    val borderOffset = D.e_2.c(halfBorder, halfBorder)
                    val size = M1.d_2.L(K0.f_2.e(scope.d.g()) - borderSize, K0.f_2.c(scope.d.g()) - borderSize)
                    val strokeWidthPx = borderSize * 2f
                    // Doubled border width is compared with the smaller side: 3 * 2 = 6 > 5 sets
                    // borderStroke. That flag then selects a different draw block or style in each
                    // outline branch.
                    val borderStroke = strokeWidthPx > K0.f_2.d(scope.d.g())
                    val outline = node.v.createOutline_Pq9zytI(scope.d.g(), scope.d.layoutDirection, scope)
                    if (outline is L0.E_2) {
                        val brush = node.u
                        if (borderStroke) {
                            result = scope.a(DrawContentLambda(13, outline, brush))
                        } else {
                            val useTintColorForShadow: Int
                            val value1: L0.l_2?
                            if (brush is L0.T_2) {
                                val color = brush.a
                                value1 = L0.l_2(
                                    color, 5,
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        L0.m_2.a.a(color, 5)
                                    } else {
                                        PorterDuffColorFilter(L0.L_2.E(color), L0.L_2.G(5))
                                    }
                                )
                                useTintColorForShadow = 1
                            } else {
                                useTintColorForShadow = 0
                                value1 = null
                            }
                            val outlinePath = outline.a
                            // The RectF is created lazily and kept on the path object, so it can
                            // be reused for bounds computation on later calls.
                            if (outlinePath.b == null) {
                                outlinePath.b = RectF()
                            }
                            val rectF = outlinePath.b!!
                            outlinePath.a.computeBounds(rectF, true)
                            val left = rectF.left
                            val top = rectF.top
                            val pathBounds = K0.d_2(left, top, rectF.right, rectF.bottom)
                            // The border cache on the node is created on first use and then
                            // reused. It holds the path, bitmap, canvas and draw scope across
                            // redraws.
                            if (node.s == null) {
                                node.s = X.n_2()
                            }
                            val borderCache = node.s!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = L0.L_2.h()
                                borderCache.d = borderPath
                            }
                            val insetPath = borderPath as L0.h_2
                            // The cached path is cleared, set to the shape's bounds, and then
                            // combined with the shape path using op 0. Because it is reset each
                            // time, results from earlier calls do not carry over.
                            insetPath.g()
                            insetPath.b(pathBounds)
                            val shapePath = outline.a
                            insetPath.f(insetPath, shapePath, 0)
                            val cacheImage = Ref.ObjectRef<L0.e_2>()
                            val imageSize = a.a_2.d(ceil(pathBounds.c()).toInt(), ceil(pathBounds.b()).toInt())
                            val cache = node.s!!
                            var imageBitmap = cache.a
                            var canvas = cache.b
                            val currentConfig = if (imageBitmap != null) L0.B_2(imageBitmap.a()) else null
                            val compatibleConfig: Boolean
                            // A missing bitmap, or one whose config differs from 0, is treated as
                            // compatible only when its config equals useTintColorForShadow. A
                            // bitmap whose config equals 0 is always accepted.
                            if (if (currentConfig == null) true else !L0.B_2.a(currentConfig.a, 0)) {
                                val cachedConfig = if (imageBitmap != null) L0.B_2(imageBitmap.a()) else null
                                compatibleConfig = cachedConfig != null && useTintColorForShadow == cachedConfig.a
                            } else {
                                compatibleConfig = true
                            }
                            if (imageBitmap != null && canvas != null) {
                                val drawWidth = K0.f_2.e(scope.d.g())
                                val bitmap = imageBitmap.a
                                // The cached bitmap is reused unless the draw size is larger in
                                // either dimension or the config check fails. A new bitmap and
                                // canvas are then allocated together, so both always refer to the
                                // same image.
                                if (drawWidth > bitmap.width || K0.f_2.c(scope.d.g()) > bitmap.height || !compatibleConfig) {
                                    imageBitmap = L0.L_2.f((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), useTintColorForShadow)
                                    cache.a = imageBitmap
                                    canvas = L0.L_2.a(imageBitmap)
                                    cache.b = canvas
                                }
                            } else {
                                imageBitmap = L0.L_2.f((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), useTintColorForShadow)
                                cache.a = imageBitmap
                                canvas = L0.L_2.a(imageBitmap)
                                cache.b = canvas
                            }
                            var drawScope = cache.c
                            if (drawScope == null) {
                                drawScope = N0.b_2()
                                cache.c = drawScope
                            }
                            val drawSize = a.a_2.T(imageSize)
                            val layoutDirection = scope.d.layoutDirection
                            val drawParams = drawScope.d
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            // The shared draw parameters are swapped to this scope, direction,
                            // canvas and size for the offscreen pass. They are restored below, so
                            // other users of the draw scope see their previous values.
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            canvas.f()
                            // Clears the whole bitmap area with L0.s_2.b before drawing, so pixels
                            // left from an earlier, larger border do not show through.
                            N0.e_2.g0(drawScope, L0.s_2.b, 0L, drawSize, 0.0f, 58)
                            // The drawing is shifted by minus the path bounds' left and top, so
                            // the shape lands at the bitmap's origin. The same translation is
                            // undone after drawing.
                            val translateLeft = -left
                            val translateTop = -top
                            val drawContext = drawScope.e
                            (drawContext.e as z8.c_2).E(translateLeft, translateTop)
                            N0.e_2.q0(drawScope, shapePath, brush, 0.0f, N0.i(strokeWidthPx, 0.0f, 0, 0, 30), 52)
                            val drawWidth = K0.f_2.e(drawScope.g())
                            // The scale factor is (size + 1) / size on each axis, around the
                            // centre. For example, a width of 100 gives 1.01.
                            val scaleX = (drawWidth + 1f) / K0.f_2.e(drawScope.g())
                            val scaleY = (K0.f_2.c(drawScope.g()) + 1f) / K0.f_2.c(drawScope.g())
                            val center = drawScope.j0()
                            val savedSize = drawContext.v()
                            drawContext.s().f()
                            (drawContext.e as z8.c_2).D(scaleX, scaleY, center)
                            N0.e_2.q0(drawScope, borderPath, brush, 0.0f, null, 28)
                            drawContext.s().m()
                            // Restores the size that was saved before scaling, then reverses the
                            // earlier translation.
                            drawContext.F(savedSize)
                            (drawContext.e as z8.c_2).E(-translateLeft, -translateTop)
                            canvas.m()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // prepareToDraw asks Android to upload the bitmap ahead of its first
                            // draw. The ObjectRef then passes the finished bitmap into the
                            // returned draw block.
                            imageBitmap.a.prepareToDraw()
                            cacheImage.element = imageBitmap
                            result = scope.a(X.p_2(pathBounds, cacheImage, imageSize, value1))
                        }
                    } else if (outline is L0.G_2) {
                        val brush = node.u
                        // For shapes that H8.d_2.f0 accepts, a stroke-based draw block is
                        // returned, and the path cache is never touched.
                        val simple = H8.d_2.f0(outline.a)
                        val roundRect = outline.a
                        if (simple) {
                            val stroke = N0.i(borderSize, 0.0f, 0, 0, 30)
                            result = scope.a(X.q_2(borderStroke, brush, roundRect.e, halfBorder, borderSize, borderOffset, size, stroke))
                        } else {
                            if (node.s == null) {
                                node.s = X.n_2()
                            }
                            val borderCache = node.s!!
                            var pathImpl2 = borderCache.d
                            if (pathImpl2 == null) {
                                pathImpl2 = L0.L_2.h()
                                borderCache.d = pathImpl2
                            }
                            val pathImpl3 = pathImpl2 as L0.h_2
                            // The cached path is reset and filled with the outer rounded
                            // rectangle.
                            pathImpl3.g()
                            pathImpl3.c(roundRect)
                            // Unless borderStroke is set, an inner rounded rectangle inset by
                            // borderSize is combined with the outer one using op 0. Each corner
                            // radius is first adjusted through T0.c_2.J.
                            if (!borderStroke) {
                                val pathImpl4 = L0.L_2.h()
                                val width = roundRect.b() - borderSize
                                val height = roundRect.a() - borderSize
                                val topStart = T0.c_2.J(borderSize, roundRect.e)
                                val topEnd = T0.c_2.J(borderSize, roundRect.f)
                                val bottomEnd = T0.c_2.J(borderSize, roundRect.h)
                                val bottomStart = T0.c_2.J(borderSize, roundRect.g)
                                pathImpl4.c(K0.e_2(borderSize, borderSize, width, height, topStart, topEnd, bottomStart, bottomEnd))
                                pathImpl3.f(pathImpl3, pathImpl4, 0)
                            }
                            result = scope.a(DrawContentLambda(14, pathImpl3, brush))
                        }
                    } else {
                        // Only three outline kinds are handled. Any other outline type reaches
                        // this throw.
                        if (outline !is L0.F_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush2 = node.u
                        // With borderStroke set, the whole size is drawn from the origin using
                        // N0.h_2.a. Otherwise an inset rectangle is drawn with a stroke of
                        // borderSize.
                        val rectTopLeft = if (borderStroke) K0.c_2.b else borderOffset
                        val rectSize = if (borderStroke) scope.d.g() else size
                        val style: N0.f_2 = if (borderStroke) N0.h_2.a else N0.i(borderSize, 0.0f, 0, 0, 30)
                        result = scope.a(V.F_2(brush2, rectTopLeft, rectSize, style, 1))
                    }
                } else {
                    result = scope.a(X.o_2.i)
                }
                return result
            }
        }
    }
}
