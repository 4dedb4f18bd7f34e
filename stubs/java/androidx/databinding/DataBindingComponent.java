// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime),
// which no registry this build uses serves: the generated bindings pass it around; no layout here needs one.
package androidx.databinding;

/**
 * Supplies binding adapters to the generated bindings; the program's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
