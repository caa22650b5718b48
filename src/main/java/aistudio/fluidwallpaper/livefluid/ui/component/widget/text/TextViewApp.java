package aistudio.fluidwallpaper.livefluid.ui.component.widget.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import fonts.FontCache;

public class TextViewApp extends AppCompatTextView {
    public TextViewApp(@NonNull Context context, @Nullable AttributeSet atr) {
        super(context, atr);

        String fontName="fonts/Ubuntu-Regular.ttf";
        // textStyle is read as a raw flag from the android namespace. 0 or any unmatched value
        // keeps the Regular font, as does a view made with no attributes.
        int style=atr == null ? 0 : atr.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0);

        switch (style){

            case Typeface.BOLD:
                fontName="fonts/Ubuntu-Bold.ttf";
                break;
            case Typeface.ITALIC:
                fontName="fonts/Ubuntu-Italic.ttf";
                break;
            case Typeface.BOLD_ITALIC:
                fontName="fonts/Ubuntu-Italic.ttf";
                break;
        }
        Typeface customFont = FontCache.getTypeface(context, fontName);
        setTypeface(customFont);
        // There is no bold italic font: the italic one is drawn bold.
        if (style == Typeface.BOLD_ITALIC) {
            setTypeface(customFont, Typeface.BOLD);
        }
        // Drops the extra top and bottom font padding so the text sits tight in its bounds.
        setIncludeFontPadding(false);

    }
}
