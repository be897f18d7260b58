/*
 * Holds one picture URL, with equality, hash and text all based only on pictureUrl.
 */
package app.ads;

public final class PictureItem {
    public String pictureUrl;

    @Override
    public boolean equals(Object o){
        if (this != o) {
            if (!(o instanceof PictureItem)) {
                return false;
            } else {
                PictureItem other = (PictureItem)o;
                // Any other class already returned false above; for a PictureItem, the result is
                // e.y.c.j_2.a applied to both URLs.
                return e.y.c.j_2.a(this.pictureUrl, other.pictureUrl);
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null pictureUrl hashes to 0; any other value uses String.hashCode.
        return this.pictureUrl != null ? this.pictureUrl.hashCode() : 0;
    }

    @Override
    public String toString(){
        return "Pictures(pictureUrl=" + this.pictureUrl + ")";
    }
}
