/*
 * Declares an empty renderer type that has no fields or methods.
 */
package ad.render;

public class TemplateRenderer {
}
