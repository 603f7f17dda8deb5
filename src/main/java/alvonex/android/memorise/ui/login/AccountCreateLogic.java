/*
 * Plain checks behind the account form: email format through EmailValidator, a minimum password
 * length of 8, and an exact, case-sensitive match between password and confirmation.
 */
package alvonex.android.memorise.ui.login;

import alvonex.android.memorise.EmailValidator;

public class AccountCreateLogic {
    public static final int MIN_PASSWORD_LENGTH = 8;

    public boolean validateEmail(String email) {
        return EmailValidator.get().validateEmail(email);
    }

    public boolean validatePassword(String password) {
        return password.length() >= MIN_PASSWORD_LENGTH;
    }

    public boolean validateConfirmPassword(String password, String confirmPassword) {
        return confirmPassword.equals(password);
    }
}
