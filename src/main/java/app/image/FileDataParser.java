package app.image;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.impl.dh_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.od_2;

import functions.ValueConsumer;
import report.FileEntry;
import reportjson.ReportJsonParser;

import java.io.IOException;

public final class FileDataParser implements ValueConsumer, m2_2.a_2, ReportJsonParser.ObjectParser {
    public final int kind;

    @Override
    public final m2_2 a(Bundle bundle) {
        // Kind 1 builds through dh_2; every other kind goes through od_2.
        switch (this.kind) {
            case 1:
                return dh_2.d(bundle);
            default:
                return od_2.f_2.b(bundle);
        }
    }

	public FileDataParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        // Only the message is printed; the error goes no further.
        System.err.println("Error: " + throwable.getMessage());
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        String filename = null;
        byte[] contents = null;
        jsonReader.beginObject();
        // Unknown names are skipped, so extra fields in the object do not break parsing.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "filename": {
                    filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                }
                case "contents": {
                    // A malformed base64 string makes Base64.decode throw
                    // IllegalArgumentException.
                    contents = Base64.decode(jsonReader.nextString(), 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        jsonReader.endObject();
        // All missing names are collected so one error lists both, for example "Missing required
        // properties: filename contents".
        String missing = filename == null ? " filename" : "";
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new FileEntry(filename, contents);
    }
}
