package selmedor.flowbinding.activity;

public final class R {
}
