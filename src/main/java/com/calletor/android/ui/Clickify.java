/*
 * Makes chosen substrings of a TextView's text clickable: each is found and covered by a span that
 * passes the matched string to one listener. The view then gets a link movement method so touches
 * reach those spans.
 */
package com.calletor.android.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class Clickify
{
	/**
	 * Carries the matched string so the listener learns which phrase was tapped; with a null
	 * listener, taps do nothing.
	 */
	private class ClickSpan extends ClickableSpan
	{
		private OnLinkClickedListener mListener = null;
		private String mText = null;

		public ClickSpan(OnLinkClickedListener listener, String text)
		{
			mListener = listener;
			mText = text;
		}

		@Override
		public void onClick(View widget)
		{
			if (mListener != null)
			{
				mListener.onClick(mText);
			}
		}
	}

	public void clickify(TextView view, String[] clickableText, OnLinkClickedListener listener)
	{
		for (int i = 0; i < clickableText.length; ++i)
		{
			// Text is read again on each pass because an earlier pass may have replaced it with a
			// spannable copy through setText.
			CharSequence text = view.getText();
			String string = text.toString();
			String ct = clickableText[i];

			// Only the first occurrence is marked, and strings that are not present are skipped.
			int start = string.indexOf(ct);
			if (start == -1)
			{
				continue;
			}
			ClickSpan span = new ClickSpan(listener, ct);
			int end = start + ct.length();
			if (text instanceof Spannable)
			{
				((Spannable) text).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			else
			{
				SpannableString s = SpannableString.valueOf(text);
				s.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				view.setText(s);
			}
		}

		// Without a link movement method the spans never receive clicks; a LinkMovementMethod
		// already set is kept.
		MovementMethod m = view.getMovementMethod();
		if ((m == null) || !(m instanceof LinkMovementMethod))
		{
			view.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	public interface OnLinkClickedListener
	{
		void onClick(String text);
	}
}
