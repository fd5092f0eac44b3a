// Stand-in for the B4A core runtime's AutoCompleteEditTextWrapper: an edit text (AutoCompleteTextView)
// with the same members.
package anywheresoftware.b4a.objects;

public class AutoCompleteEditTextWrapper extends EditTextWrapper {
}
