/*
 * Installs the app's database: copyDataBase copies the zipped asset into the app's databases
 * directory, opens the copy with zip4j and extracts it using the password from Constant.getData.
 * The result is held in isCopied, which this instance keeps between calls.
 */
package com.mellanix.rtovehicleinfo;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class DatabaseManager {
    /**
     * Becomes true only once an encrypted archive has been extracted; a new instance starts at
     * false.
     */
    boolean isCopied = false;
    Context context;

    public DatabaseManager(Context context) {
        this.context = context;
    }

    public boolean copyDataBase() throws IOException {
        // Both streams are closed even when reading or writing throws.
        try (InputStream myInput = this.context.getAssets().open("quiz_database.zip");
             OutputStream myOutput = new FileOutputStream("/data/data/com.mellanix.rtovehicleinfo/databases/quiz_database.zip")) {
            byte[] buffer = new byte[1024];
            // Copies in 1 KB chunks until read returns -1 at end of stream (or 0), writing only
            // the bytes actually read into the buffer.
            while (true) {
                int length = myInput.read(buffer);
                if (length <= 0) {
                    break;
                }
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile("/data/data/com.mellanix.rtovehicleinfo/databases/quiz_database.zip");
        } catch (ZipException e) {
            this.isCopied = false;
            e.printStackTrace();
        }
        try {
            // The bundled database archive is password-protected
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(Constant.getData(this.context));
                zipFile.extractAll("/data/data/com.mellanix.rtovehicleinfo/databases/");
                this.isCopied = true;
            }
            // An archive that is not encrypted is left unextracted, so the call returns the
            // previous isCopied value, false on a new instance.
            return this.isCopied;
        } catch (ZipException e2) {
            e2.printStackTrace();
            return this.isCopied;
        }
    }
}
