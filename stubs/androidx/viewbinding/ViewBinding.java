// Stand-in for androidx.viewbinding's ViewBinding interface: the artifact isn't served here, so the
// one method the hand-written binding classes implement is declared in this file.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
