package app.recover.models;

/** A language the app offers: its name, locale code and flag picture (a path in assets). */
public final class Language {
    public final String name;
    public final String code;
    public final String flagPath;

    public Language(String name, String code, String flagPath) {
        this.name = name;
        this.code = code;
        this.flagPath = flagPath;
    }
}
