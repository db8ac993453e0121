// Stand-in for Compose runtime's State / MutableState (read as .value and as getValue(), written as
// .value); reached under this name from app/callbacks2/DispatchCallback.kt,
// app/ralbeZa/lambdas/MultiCaseLambda.kt and the Compose stand-ins in stubs/. Members called there only.
package state;

public class ValueState {
    private Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
