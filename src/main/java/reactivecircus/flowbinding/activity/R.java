package reactivecircus.flowbinding.activity;

public final class R {
}
