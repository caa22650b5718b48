/*
 * Error consumer for the syncApis health stream. Because that flatMap delays errors, it runs after
 * all checks end and only logs the message.
 */
package app.image;

import io.reactivex.rxjava3.functions.Consumer;

public final class FileDataParser implements Consumer {
    public final int kind;

	public FileDataParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        System.err.println("Error: " + throwable.getMessage());
    }
}
