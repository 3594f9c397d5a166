package androidx.databinding;

/**
 * Generated per app by the data-binding compiler. It declares a getter for every class holding
 * instance @BindingAdapter methods; the app's adapters (com.valvator.frag.me.DataBindingAdapterKt)
 * are all static, so it is empty.
 */
public interface DataBindingComponent {
}
