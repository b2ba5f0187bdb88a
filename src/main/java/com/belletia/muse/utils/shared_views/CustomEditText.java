/*
 * A vertical text field widget that inflates its own layout around a styled input, with an error
 * banner, a hint line, a password eye icon and a hidden focus sink. init reads the XML attributes,
 * configures the input once through setInputType, and starts with the error hidden. The setError
 * overloads show the banner, tint the underline orange, move focus off the input and close the
 * keyboard. removeError undoes this, and the focus listener calls it when the user returns to the
 * field. inputType, showInfo and textColor are read in init and then steer textChanged,
 * showPassword and which eye icon is used.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaEditText;
import com.belletia.proximanova.ProximaNovaTextView;

public class CustomEditText extends LinearLayout {

    /**
     * Values of the cetInputType attribute; setInputType treats any other value like
     * TEXT_CAP_WORDS.
     */
    private static final int TEXT_EMAIL_ADDRESS = 2;
    private static final int TEXT_PASSWORD = 1;
    private static final int TEXT = 3;
    private static final int TEXT_CAP_WORDS = 0;
    private int inputType;
    private boolean errorVisible;
    private boolean showInfo;
    private int underlineColor;
    private int textColor;

    /**
     * Stays hidden except while an error is shown, and takes focus so that the input field is not
     * selected.
     */
    EditText dummyET;
    ProximaNovaEditText editText;
    ProximaNovaTextView errorTV;
    ProximaNovaTextView infoTV;
    ImageView infoIV;
    /**
     * Optional; errorViewClicked does nothing while it is null.
     */
    private ErrorViewClickListener mErrorViewClickListener;

    public CustomEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Gaining focus while an error is shown clears the error, so tapping back into the field
     * dismisses the message.
     */
    private final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (b && errorVisible) {
                removeError();
            }

        }
    };

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflate attaches the layout to this view, so the children exist before binding looks
        // them up by id.
        View view = inflate(context, R.layout.layout_custom_edittext, this);

        setOrientation(LinearLayout.VERTICAL);

        ButterKnife.bind(this, view);

        // The typed array has to be recycled, which is why the finally block releases it even if
        // an attribute read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, defStyle, 0);
        try {
            inputType = a.getInt(R.styleable.CustomEditText_cetInputType, TEXT_CAP_WORDS);
            String hint = a.getString(R.styleable.CustomEditText_cetHint);
            showInfo = a.getBoolean(R.styleable.CustomEditText_cetShowInfo, true);
            // A color of 0 is fully transparent; in that case the error text gets 4 pixels of top
            // padding instead of a visible background.
            int errorColor = a.getColor(R.styleable.CustomEditText_cetErrorColor, 0xFFC6DCEF);
            if(errorColor == 0){
                errorTV.setPadding(0,4,0,0);
            }
            textColor = a.getColor(R.styleable.CustomEditText_cetTextColor, Color.WHITE);
            underlineColor = a.getColor(R.styleable.CustomEditText_cetUnderlineColor, Color.WHITE);

            editText.setHint(hint);
            errorTV.setBackgroundColor(errorColor);
            editText.setTextColor(textColor);
            // Only exactly opaque black selects the grey eye icon; any other color leaves the
            // image unchanged here.
            if (textColor == Color.BLACK) {
                infoIV.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eyepass_show_grey_20dp));
            }

            editText.setOnFocusChangeListener(onFocusChangeListener);
            // Starts in the no-error state: this applies the underline color, hides the error and
            // the focus sink, and requests focus for the input.
            removeError();
            setInputType(inputType);
        } finally {
            a.recycle();
        }
    }

    public void setErrorViewClickListener(ErrorViewClickListener errorViewClickListener) {
        mErrorViewClickListener = errorViewClickListener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * Email and password fields get no length filter, while TEXT and the default cap-words type
     * are capped at 80 characters, so pasting 100 characters keeps only the first 80.
     */
    private void setInputType(int type) {
        if (type == TEXT_EMAIL_ADDRESS) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            if (showInfo == true) {
                infoTV.setVisibility(VISIBLE);
                infoTV.setText(R.string.edit_text_email_example_hint);
            }
        } else if (type == TEXT_PASSWORD) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // The shared PasswordTransformationMethod instance is set here so that showPassword
            // can detect the masked state by comparing against getInstance.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (showInfo == true) {
                infoTV.setVisibility(VISIBLE);
                infoTV.setText(R.string.edit_text_password_hint);
            }
        } else if (type == TEXT) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(80);
            editText.setFilters(fArray);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(80);
            editText.setFilters(fArray);
        }
    }

    /**
     * Moving focus to the dummy field takes it off the input, so the focus listener sees a fresh
     * gain and clears the error when the user taps back in.
     */
    public void setError(String error) {
        errorVisible = true;
        errorTV.setVisibility(VISIBLE);
        editText.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.orange), PorterDuff.Mode.SRC_ATOP);
        errorTV.setText(error);
        dummyET.setVisibility(VISIBLE);
        dummyET.requestFocus();
        closeKeyboard();
    }

    public void setError(int error) {
        errorVisible = true;
        errorTV.setVisibility(VISIBLE);
        editText.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.orange), PorterDuff.Mode.SRC_ATOP);
        errorTV.setText(getResources().getString(error));
        dummyET.setVisibility(VISIBLE);
        dummyET.requestFocus();
        closeKeyboard();
    }

    /**
     * Unlike the other overloads, this one only clears focus from the input instead of focusing
     * the dummy field, though it still makes the dummy visible.
     */
    public void setError(Spannable spannable) {
        showError();
        errorTV.setText(spannable);
        dummyET.setVisibility(VISIBLE);
        editText.clearFocus();
        closeKeyboard();
    }

    private void showError() {
        errorVisible = true;
        errorTV.setVisibility(VISIBLE);
        editText.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.orange), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Requests focus for the input at the end; because errorVisible is already false by then, the
     * focus listener does not call back into this method.
     */
    public void removeError() {
        errorVisible = false;
        errorTV.setVisibility(GONE);
        editText.getBackground().setColorFilter(underlineColor, PorterDuff.Mode.SRC_ATOP);
        dummyET.setVisibility(GONE);
        editText.requestFocus();
    }

    /**
     * Returns an empty string rather than null when the field or its content is missing, so
     * callers can call length on the result directly.
     */
    public String getText() {
        if (editText != null && editText.getText() != null) {
            return editText.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * A null argument leaves the current text unchanged instead of clearing it.
     */
    public void setText(String text) {
        if(text != null) {
            editText.setText(text);
        }
    }

    void errorViewClicked() {
        if (mErrorViewClickListener != null) {
            mErrorViewClickListener.onErrorViewClicked();
        }
    }

    /**
     * Only password fields toggle, by comparing against the shared mask instance. While the text
     * is plain the icon offers hide, and while it is masked it offers show, in grey for black text
     * and in white otherwise. The cursor is then placed after the last character.
     */
    public void showPassword() {
        if (inputType == TEXT_PASSWORD) {
            if (editText.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                editText.setTransformationMethod(null);
                infoIV.setImageDrawable(ContextCompat.getDrawable(getContext(), textColor == Color.BLACK ? R.drawable.ic_eyepass_hide_grey_20dp : R.drawable.ic_eyepass_hide_white_20dp));
                editText.setSelection(editText.getText().length());
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                infoIV.setImageDrawable(ContextCompat.getDrawable(getContext(),textColor == Color.BLACK ? R.drawable.ic_eyepass_show_grey_20dp : R.drawable.ic_eyepass_show_white_20dp));
                editText.setSelection(editText.getText().length());
            }

        }
    }

    /**
     * Calls showPassword only when the current state differs from the request. showable true on a
     * masked field unmasks it, false on a plain field masks it, and a matching state is left
     * alone.
     */
    public void shouldPasswordBeVisible(boolean showable) {
        if(showable && (editText.getTransformationMethod() == PasswordTransformationMethod.getInstance())) {
            showPassword();
        } else if( showable == false && (editText.getTransformationMethod() == null)) {
            showPassword();
        }
    }

    /**
     * For an email field with showInfo, the example hint shows only while the field is empty. For
     * a password field, the eye icon appears once any character is typed and the hint hides at the
     * same time. Other types change nothing.
     */
    void textChanged(){
        if(inputType == TEXT_EMAIL_ADDRESS && showInfo){
            if(getText().length() > 0) {
                infoTV.setVisibility(GONE);
            } else {
                infoTV.setVisibility(VISIBLE);
            }
        } else if(inputType == TEXT_PASSWORD) {
            infoIV.setVisibility(getText().length() > 0 ? VISIBLE : GONE);
            if(showInfo){
                infoTV.setVisibility(getText().length() > 0 ? GONE : VISIBLE);
            }
        }
    }

    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void setFocus() {
        editText.requestFocus();
    }

    /**
     * Hands focus to the hidden dummy field so that nothing in this widget stays selected.
     */
    @Override
    public void clearFocus() {
        editText.clearFocus();
        dummyET.requestFocus();// deselect
    }

    /**
     * Disabling first clears focus; the enabled state is then applied to the eye icon and the
     * input.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            clearFocus();
        }

        infoIV.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    public interface ErrorViewClickListener {
        void onErrorViewClicked();
    }
}
