/*
 * Clears the error message on one of the three TextInputLayouts in a WebDavSettingsFragment's
 * binding once that field holds text, so an error set during validation goes away as soon as the
 * user types. The kind given at construction picks the layout: 0 the first, 1 the second, any
 * other value the third. Only afterTextChanged does any work, and the fragment's binding must
 * already be assigned when text changes or the watcher throws.
 */
package app.bill.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import app.widget.FragmentBillBinding;

//文本输入框 监听器（处理文本更改后的错误清除）
public final class ErrorClearingWatcher implements TextWatcher {
    /**
     * The binding is read from this fragment at each change, not captured here, so a binding
     * assigned after the watcher is built is still used.
     */
    public final WebDavSettingsFragment fragment;
    public final int kind;
    //监听器 初始化
    public ErrorClearingWatcher(WebDavSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void onChangeFirst(int start, int count, int before, CharSequence s) {
    }

    private final void onChangeSecond(int start, int count, int before, CharSequence s) {
    }

    private final void onChangeThird(int start, int count, int before, CharSequence s) {
    }

    private final void onChangeFourth(int start, int count, int before, CharSequence s) {
    }

    private final void onChangeFifth(int start, int count, int before, CharSequence s) {
    }

    private final void onChangeSixth(int start, int count, int before, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int length;
        switch (this.kind){

            case 0:
            {              length = s != null ? s.length() : 0;
                // A null Editable counts as length 0, so clearing the field keeps any error in
                // place; only non-empty text, e.g. one typed character, removes it.
                if (length > 0) {
                    FragmentBillBinding binding = this.fragment.binding;
                    if (binding == null) {
                        // A null binding makes Intrinsics throw
                        // UninitializedPropertyAccessException; the throw null after it is never
                        // reached and only ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout layout = (TextInputLayout) binding.firstLayout;
                    // Passing null removes the error message from the layout.
                    layout.setError((CharSequence)null);
                }
                return;
            }
          case 1:{
                 length = s != null ? s.length() : 0;
                if (length > 0) {
                    FragmentBillBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout layout = (TextInputLayout) binding.secondLayout;
                    layout.setError((CharSequence)null);
                }
              return;
          }
          // Every kind other than 0 and 1 lands here, so e.g. kind 2 or 5 both clear the third
          // layout.
          default:{
              length = s != null ? s.length() : 0;
              if (length > 0) {
                  FragmentBillBinding binding = this.fragment.binding;
                  if (binding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  TextInputLayout layout = (TextInputLayout) binding.thirdLayout;
                  layout.setError((CharSequence)null);
              }
              return;
          }
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
