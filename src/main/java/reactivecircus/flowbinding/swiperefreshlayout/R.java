package reactivecircus.flowbinding.swiperefreshlayout;

public final class R {
}
