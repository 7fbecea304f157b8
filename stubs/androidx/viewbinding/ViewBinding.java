// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves: the interface of
// the binding classes, with the one member that the app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
