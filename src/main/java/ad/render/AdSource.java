package ad.render;

/** Where an ad comes from, by name. */
public class AdSource {
    public final String name;

    public AdSource(String name) {
        this.name = name;
    }
}
