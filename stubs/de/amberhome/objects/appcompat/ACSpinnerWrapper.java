// Stand-in for the AppCompat library's spinner wrapper (de.amberhome.objects.appcompat): the same
// members as the core spinner.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.SpinnerWrapper;

public class ACSpinnerWrapper extends SpinnerWrapper {
}
