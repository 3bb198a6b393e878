package reactivecircus.flowbinding.viewpager2;

public final class R {
}
