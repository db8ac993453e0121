/*
 * Counts down the OTP resend delay, updating the fragment's resendText once per second for 30
 * seconds. Each tick writes the contact info followed by the remaining time, styled bold and
 * underlined. When the countdown ends, onFinish replaces that text with the localized not-received
 * message and bold, underlined labels: SMS and voice call for mobile authentication, resend OTP
 * for any other auth type. The labels are then made clickable, each with a LinkClickListener. A
 * null binding skips the view update.
 */
package verification;

import com.elmerio.R;
import app.databinding.VerificationBinding;
import app.util.DateUtils;
import app.util.TextViewExtKt;
import app.util.ViewUtils;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.elmerio.features.authentication.verification.VerificationFragment;
import com.elmerio.models.AuthModel;
import com.elmerio.views.widgets.ElmerioTextView;

public final class OtpCountDownTimer extends CountDownTimer {

    public final String contactInfo;
    public final VerificationFragment fragment;

    public OtpCountDownTimer(String contactInfo, VerificationFragment fragment) {
        // Runs for 30000 ms with a 1000 ms interval, giving about 30 ticks before onFinish.
        super(30000, 1000);
        this.contactInfo = contactInfo;
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The text is rebuilt from scratch on every tick instead of being edited in place.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        spannableString.append(contactInfo + " ");
        spannableString.append(DateUtils.formatCountdown(millisUntilFinished));

        UnderlineSpan underlineSpan = new UnderlineSpan();


        // The span starts at the total length minus the countdown's length, so only the time is
        // styled. Example: a 3-character contactInfo plus a space and a 5-character countdown give
        // a length of 9, styled from 4 to 9.
        spannableString.setSpan(underlineSpan,
                spannableString.length() - DateUtils.formatCountdown(millisUntilFinished).length(),
                spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);


        spannableString.setSpan(boldSpan,
                spannableString.length() - DateUtils.formatCountdown(millisUntilFinished).length(),
                spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // When the countdown formats as 00:00, onFinish is called right away. This direct call is
        // separate from the one CountDownTimer makes when its time runs out.
        if (!DateUtils.formatCountdown(millisUntilFinished).equals("00:00")) {
            VerificationBinding binding = fragment.binding;
            TextView resendText;
            // The binding can be null, and in that case the tick builds the text but shows
            // nothing.
            if (binding != null)
                resendText = binding.resendText;
            else
                resendText = null;
            if (resendText != null)
                resendText.setText(spannableString);
        } else {
            onFinish();
        }
    }

    @Override
    public final void onFinish() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // String.valueOf turns a null message into the text "null" instead of throwing; the
        // trailing space separates the message from the first label.
        String initialText = String.valueOf(fragment.getLanguageWords().getCommon().getMessages().get("otp_not_received")) + " ";
        spannableString.append(initialText);

        // Mobile authentication offers two ways to get the code again; any other auth type gets a
        // single resend label.
        if (fragment.getAuthModel().getAuthType() == AuthModel.TabType.Mobile) {

            UnderlineSpan underlineSpan = new UnderlineSpan();
            // Both indices are taken before the append, so bold and underline each cover exactly
            // the appended SMS label.
            int sleepTagStartIndex = spannableString.length();
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            int sleepTagEndIndex = spannableString.length();
            spannableString.append(fragment.getLanguageWords().getBlocks().getHeader().get("sms"));

            spannableString.setSpan(boldSpan, sleepTagEndIndex, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(underlineSpan, sleepTagStartIndex, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            String voiceCall = fragment.getLanguageWords().getMobileApp().getStrings().get("voice_call");

            // The localized word "or" sits between the two labels, padded with spaces and outside
            // any span.
            spannableString.append(" " + String.valueOf(fragment.getLanguageWords().getCommon().getElements().get("or")) + " ");


            UnderlineSpan underlineSpan2 = new UnderlineSpan();
            int sleepTagStartIndex2 = spannableString.length();
            StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
            int sleepTagEndIndex2 = spannableString.length();
            spannableString.append(voiceCall);

            spannableString.setSpan(boldSpan2, sleepTagEndIndex2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(underlineSpan2, sleepTagStartIndex2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {

            // Follows the same pattern: only the resend OTP label is bold and underlined.
            UnderlineSpan underlineSpan = new UnderlineSpan();
            int sleepTagStartIndex = spannableString.length();
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            int sleepTagEndIndex = spannableString.length();
            spannableString.append(fragment.getLanguageWords().getPages().getCheckout().get("re_send_otp"));

            spannableString.setSpan(boldSpan, sleepTagEndIndex, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(underlineSpan, sleepTagStartIndex, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // setClickableText is applied to the already styled text, and only when both the binding
        // and its resendText exist.
        VerificationBinding binding = fragment.binding;
        if (binding != null && binding.resendText != null) {
            ElmerioTextView resendText = binding.resendText;
            resendText.setText(spannableString);
            // The three setClickableText calls run for both auth types, each with its own
            // LinkClickListener index: 0 for the SMS label, 1 for voice call and 2 for resend OTP.
            // All of them use the text_main_dark color.
            TextViewExtKt.setClickableText(
                    resendText,
                    fragment.getLanguageWords().getBlocks().getHeader().get("sms"),
                    ViewUtils.getColor(resendText, R.color.text_main_dark),
                    new LinkClickListener(fragment, 0)
            );
            TextViewExtKt.setClickableText(
                    resendText,
                    fragment.getLanguageWords().getMobileApp().getStrings().get("voice_call"),
                    ViewUtils.getColor(resendText, R.color.text_main_dark),
                    new LinkClickListener(fragment, 1)
            );
            TextViewExtKt.setClickableText(
                    resendText,
                    fragment.getLanguageWords().getPages().getCheckout().get("re_send_otp"),
                    ViewUtils.getColor(resendText, R.color.text_main_dark),
                    new LinkClickListener(fragment, 2)
            );
        }
    }
}
