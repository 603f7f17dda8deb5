package alvonex.android.memorise.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that hands the whole text, as a String, to one callback on every change.
 */
public class SimpleTextWatcher implements TextWatcher {
    private final Callback callback;

    public interface Callback {
        void onTextChanged(String s);
    }

    public SimpleTextWatcher(Callback callback){
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        callback.onTextChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
