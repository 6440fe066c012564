/*
 * Stand-in for an R8-renamed AndroidX loader entry (LoaderInfo) as the code names it (outside
 * code): live data over one loader (registration) with its observer.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import A0.AnimationSpec;
import loading.RegistrationState;

public class SourceEntry extends MutableLiveData {
    public final RegistrationState registration = new RegistrationState();
    public AnimationSpec observer;
}
