package ad.render;

/** The SDK's cache of downloaded ad files. */
public class FileCache {
}
