package androidx.databinding;

// Stand-in for the compiler-generated component interface, which the runtime AAR lacks.
public interface DataBindingComponent {
}
