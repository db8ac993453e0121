// Stand-in that reaches Compose UI's and foundation-layout's library-internal Layout parts (the
// ComposeUiNode companion's node constructor and setters, modifierMaterializerOf, columnMeasurePolicy,
// ColumnScopeInstance, ProvideCommonCompositionLocals), which Kotlin code outside the library may not
// name; Java may, so these hand on the served library's own objects. Reached under these names from
// the inlined Layout calls of the merged lambda app/productdetails/ProductDetailsComposable.kt.
package node;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import lambdas.ContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UiNodes {
    private UiNodes() {
    }

    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();

    public static final Function2<Object, Object, Unit> SetMeasurePolicy =
            (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2<Object, Object, Unit> SetCompositeKeyHash =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final ColumnScope ColumnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    /** The skippable update that materializes [modifier] into the Layout's node; called (updater, composer, changed). */
    public static Function3<Object, Object, Object, Object> modifierMaterializerOf(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }

    /** A Column's measure policy for this arrangement and alignment. */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    /** Provides the common composition locals of [owner] and [uriHandler] around [content]. */
    public static void provideCommonLocals(Object owner, Object uriHandler, Object content, Composer composer, int changed) {
        Function2 block = content instanceof ContentLambda
                ? (Function2<Composer, Integer, Unit>) (c, ch) -> {
                    ((ContentLambda) content).invoke(c, ch);
                    return Unit.INSTANCE;
                }
                : (Function2) content;
        CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) owner, (UriHandler) uriHandler, block, composer, changed);
    }
}
