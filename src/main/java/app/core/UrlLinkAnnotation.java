/*
 * Value holder for a link annotation that carries a URL and an action that may be null. Equality
 * covers both fields, while toString shows only the URL.
 */
package app.core;

public final class UrlLinkAnnotation extends LinkAnnotationBase {
    public final String url;
    public final LinkAction target;

    public UrlLinkAnnotation(String url, LinkAction target) {
        this.url = url;
        this.target = target;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlLinkAnnotation)) {
            return false;
        }
        UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) other;
        return Intrinsics.areEqual(this.url, urlLinkAnnotation.url) && Intrinsics.areEqual(this.target, urlLinkAnnotation.target );
    }

    public final int hashCode() {
        // url.hashCode is called directly, so a null url throws here; a null target contributes 0.
        int hash = this.url.hashCode() * 31;
        LinkAction target = this.target;
        // The result is (31 * urlHash + targetHash) * 31.
        return (hash + (target != null ? target.hashCode() : 0)) * 31;
    }

    public final String toString() {
        return StringFormatter.build(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
