package planday.feature.profile;

public final class BuildConfig {}
