package selmedor.flowbinding.swiperefreshlayout;

public final class R {
}
