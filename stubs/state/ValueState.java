// Stand-in for Compose runtime's State (read as .value and as getValue()); reached under this name from
// app/callbacks2/DispatchCallback.kt and app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called there only.
package state;

public interface ValueState {
    Object getValue();
}
