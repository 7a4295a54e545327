package androidx.viewbinding;

import android.view.View;

/**
 * Small working replacement for androidx.viewbinding, which no registry here serves: a binding
 * hands out the root view of the layout that it holds.
 */
public interface ViewBinding {
  View getRoot();
}
