package planday.domain.language;

public final class R {
}
