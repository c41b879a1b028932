/*
 * Immutable value of four int fields, with equals, hashCode and toString defined over all four.
 */
package app.zentevo.screens;

public final class ModalState {

    public final int imgRes;
    public final int title;
    public final int description;
    public final int buttonText;

    public ModalState(int imgRes, int title, int description, int buttonText) {
        this.imgRes = imgRes;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // Another object is equal only if it is a ModalState and all four fields match; the same
        // reference is equal at once.
        if (this != o) {
            if (o instanceof app.zentevo.screens.ModalState) {
                ModalState other = (ModalState)o;
                if (this.imgRes == other.imgRes) {
                    if (this.title == other.title) {
                        if (this.description == other.description) {
                            if (this.buttonText == other.buttonText) {
                                result = true;
                            }
                        }
                    }

                    return result;
                }
            }

            return false;
        } else {
            result = true;
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain, with Integer.hashCode returning the int itself: for fields
        // (1, 2, 3, 4) it gives ((1*31+2)*31+3)*31+4 = 31810. Large values wrap around in int
        // arithmetic without error.
        return ((Integer.hashCode(this.imgRes) * 31 + Integer.hashCode(this.title)) * 31 + Integer.hashCode(this.description)) * 31 + Integer.hashCode(this.buttonText);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For those fields this prints ModalState(imgRes=1, title=2, description=3, buttonText=4).
        builder.append("ModalState(imgRes=").append(this.imgRes).append(", title=").append(this.title).append(", description=").append(this.description).append(", buttonText=").append(this.buttonText).append(')');
        return builder.toString();
    }
}
