/*
 * Callback carrying a request code, result code and Intent, in onActivityResult style.
 */
package com.dorvofen.ninetofiveapp.ui.customs.listener;

import android.content.Intent;

public interface TargetFragmentListener {

    void onTargetFragmentResult(int requestCode, int resultCode, Intent data);

}
