// Stand-in for the Kiip SDK: the headless fragment that would show reward popups. There are none,
// so it shows nothing.
package me.kiip.sdk;

import androidx.fragment.app.Fragment;

public class KiipFragmentCompat extends Fragment {

    public void showPoptart(Poptart poptart) {
    }
}
