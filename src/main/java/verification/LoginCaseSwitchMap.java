/*
 * Maps LoginModel.Case ordinals to case numbers at class load. Only NewCustomer receives one (1),
 * so every other case reads 0.
 */
package verification;

import com.elmerio.models.LoginModel;

public abstract /* synthetic */ class LoginCaseSwitchMap {
    public static final int[] $SwitchMap$com$elmerio$models$LoginModel$Case;

    static {
        int[] caseMap = new int[LoginModel.Case.values().length];
        try {
            caseMap[LoginModel.Case.NewCustomer.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$elmerio$models$LoginModel$Case = caseMap;
    }
}
