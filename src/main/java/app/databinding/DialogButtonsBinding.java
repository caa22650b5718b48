package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/*
   DialogButtonsBinding
   Data binding class for dialog button layout
   Handles cancel and delete button components
*/
public abstract class DialogButtonsBinding extends ViewDataBinding {

    // Cancel button component
    @NonNull
    public final TextViewApp cancelButton;

    // Delete button component
    @NonNull
    public final TextViewApp deleteButton;

    /**
     * Subclasses pass both buttons by position, and both are TextViewApp. Swapping cancel and
     * delete still compiles but wires the wrong view. The 0 means no observed fields.
     */
    public DialogButtonsBinding(Object _bindingComponent, View _root,
            TextViewApp cancelButton,
            TextViewApp deleteButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }
}
