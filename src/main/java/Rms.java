import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** One record a name, kept in a RecordStore of that name. */
public final class Rms {
    /** The record's bytes; throws when nothing was saved under the name. */
    public static byte[] load(String name) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, false);
        try {
            // save only adds a record to an empty store, so the single record is id 1.
            return store.getRecord(1);
        } finally {
            // Closed in finally, so the store is not left open when getRecord throws.
            store.closeRecordStore();
        }
    }

    public static void save(String name, byte[] data) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        try {
            // The first save adds record 1; later saves overwrite it.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } finally {
            store.closeRecordStore();
        }
    }
}
