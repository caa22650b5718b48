/*
 * Abstract base binding for a create-file layout. It exposes the file-name EditText and the create
 * label, each set once from the views the subclass maps, and it passes the root, 0 and the binding
 * component to ViewDataBinding.
 */
package app.databinding;

import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CreateFileBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText fileNameInput;

    @NonNull
    public final TextViewApp createLabel;

    public CreateFileBaseBinding(Object _bindingComponent, View _root, EditText fileNameInput,
                                 TextViewApp createLabel) {
        super(_root, 0, _bindingComponent);
        this.fileNameInput = fileNameInput;
        this.createLabel = createLabel;
    }
}
