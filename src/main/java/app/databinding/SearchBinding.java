/*
 * Abstract binding for a search screen that exposes its root frame, a search row with back and
 * clear icons and an edit text, title and subtitle texts, and a RecyclerView.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewApp subtitleText;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final TextViewApp titleText;
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Parameters run root frame, search row, title, back icon, subtitle, list, clear icon, input,
     * unlike the field order; titleText and subtitleText share a type, as do backButton and
     * clearButton, so mixing them up still compiles.
     */
    public SearchBinding(Object _bindingComponent, View _root, FrameLayout rootFrame, LinearLayout searchContainer, TextViewApp titleText, AppCompatImageView backButton, TextViewApp subtitleText, RecyclerView recyclerView, AppCompatImageView clearButton, AppCompatEditText searchInput) {
        super(_root, 0, _bindingComponent);
        this.rootFrame = rootFrame;
        this.searchContainer = searchContainer;
        this.titleText = titleText;
        this.backButton = backButton;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }
}
