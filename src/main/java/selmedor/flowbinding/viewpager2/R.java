package selmedor.flowbinding.viewpager2;

public final class R {
}
