/*
 * Handles clicks in the server selection dialog. Kinds 0 to 2 mark option 0, 1 or 2 through
 * selectServer. Kind 3 confirms the choice: it finds the first selected option view, writes
 * base_host, web_host and agora_id to MMKV, shows a toast and dismisses the dialog. Option 2 takes
 * its base host from the custom text field but reuses entry 0's web host and app id, while options
 * 0 and 1 take all three values from their own list entries.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.mmkv.MMKV;

import app.ui.dialog2.ServerSelectDialog;

import app.common.SvgaLoader;

import java.util.Iterator;

public final class HostDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) throw null;
                    // index of the first selected server option, or -1 if none is selected
                    Iterator<View> iterator = ((ServerSelectDialog)this.dialog).selectorViews.iterator();
                    // Example: with selectorViews off, on, off, the loop stops at the second view
                    // and index stays 1.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (iterator.next().isSelected()) {
                            break;
                        }
                        index++;
                    }
                    // Index 2 is the custom option. The typed text becomes base_host, while
                    // web_host and agora_id come from entry 0 of serverUrls and appIds.
                    if (index == 2) {
                        MMKV mmkv = MMKV.defaultMMKV();
                        // MMKV.defaultMMKV() is fetched again before each write. A null instance
                        // skips only that write, so the three keys can end up partly updated.
                        if (mmkv != null) {
                            AppCompatEditText appCompatEditText = ((ServerSelectDialog)this.dialog).binding.custom;
                            // String.valueOf turns a null text into the string "null", so a null
                            // field stores that literal.
                            mmkv.encode("base_host", String.valueOf(appCompatEditText.getText()));
                        }
                        if ((mmkv = MMKV.defaultMMKV()) != null) {
                            mmkv.encode("web_host", ((ServerSelectDialog)this.dialog).serverUrls.get(0).webHost);
                        }
                        if ((mmkv = MMKV.defaultMMKV()) != null) {
                            mmkv.encode("agora_id", ((ServerSelectDialog)this.dialog).appIds.get(0));
                        }
                        SvgaLoader.INSTANCE.showToast(((ServerSelectDialog)this.dialog).getContext().getString(2131886723));
                    } else if (index >= 0 && 1 >= index) {
                        MMKV mmkv = MMKV.defaultMMKV();
                        if (mmkv != null) {
                            mmkv.encode("base_host", ((ServerSelectDialog)this.dialog).serverUrls.get(index).baseHost);
                        }
                        if ((mmkv = MMKV.defaultMMKV()) != null) {
                            mmkv.encode("web_host", ((ServerSelectDialog)this.dialog).serverUrls.get(index).webHost);
                        }
                        if ((mmkv = MMKV.defaultMMKV()) != null) {
                            mmkv.encode("agora_id", ((ServerSelectDialog)this.dialog).appIds.get(index));
                        }
                        SvgaLoader.INSTANCE.showToast(((ServerSelectDialog)this.dialog).getContext().getString(2131886723));
                    }
                    ((ServerSelectDialog)this.dialog).dismiss();
                    return;
                }
                ((ServerSelectDialog)this.dialog).selectServer(2);
                return;
            }
            ((ServerSelectDialog)this.dialog).selectServer(1);
            return;
        }
        ((ServerSelectDialog)this.dialog).selectServer(0);
    }

    public HostDialogClickListener(
        int kind,
        Object dialog
    ) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
