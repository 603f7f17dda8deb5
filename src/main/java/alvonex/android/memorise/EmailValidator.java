package alvonex.android.memorise;

import android.util.Patterns;

/**
 * Checks the syntax of an email address for the sign-up form.
 */
public class EmailValidator {
    private static final EmailValidator instance = new EmailValidator();

    public static EmailValidator get(){
        return instance;
    }

    public boolean validateEmail(String email){
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
