package com.obrodex.android.remote.csv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AudioDecoder;
import unnamed.Continuation;
import unnamed.CsvReader;
import unnamed.CsvWriter;
import unnamed.DefaultValueProvider;
import kotlinx.coroutines.BuildersKt;
import unnamed.RemoteCamera;
import unnamed.StringExtensionsKt;
import kotlin.text.StringsKt;
import unnamed.TextUtils2;
import unnamed.WarningLog;

public final class CsvFileController {
    public AudioDecoder ioDispatcher;
    public CsvReader csvReader;
    public CsvWriter csvWriter;
    public DefaultValueProvider cameraStore;

    public Object exportToCsv(ArrayList entries, Continuation continuation) {
        return BuildersKt.withContext(this.ioDispatcher, new CsvFileController$exportToCsv$2(this, "remote_cameras", entries, null), continuation);
    }

    public Object importFromCsv(List entries, Continuation continuation) {
        return BuildersKt.withContext(this.ioDispatcher, new CsvFileController$importFromCsv$2(entries, this, null), continuation);
    }

    /**
     * Quotes a field only when it holds a comma, quote or newline, doubling inner quotes, so a"b
     * becomes "a""b"; any other value is returned unchanged.
     */
    public static String escapeCsvField(String value) {
        value.getClass();
        boolean hasComma = StringExtensionsKt.contains((CharSequence)value, ',');
        boolean hasQuote = StringExtensionsKt.contains((CharSequence)value, '\"');
        boolean hasNewline = StringExtensionsKt.contains((CharSequence)value, '\n');
        if(hasComma || hasQuote || hasNewline) {
            String left = TextUtils2.buildThree("\"", StringsKt.replace((CharSequence)value, "\"", false, "\"\""), "\"");
            value = left;
        }
        return (String)value;
    }

    /**
     * Column order is IP address, name, description, which is the order parseCsvRow reads back.
     */
    public static String formatCsvRow(RemoteCamera camera) {
        camera.getClass();
        String nameStr = camera.getIpAddress();
        String str2 = escapeCsvField(nameStr);
        return str2 + "," + escapeCsvField(camera.getName()) + "," + escapeCsvField(camera.getDescription());
    }

    public static RemoteCamera parseCsvRow(String line) {
        int len = line.length();
        boolean inQuotes = false;
        int q = 0;
        // Comma-separated if an unquoted comma occurs, otherwise semicolon-separated
        char delimiter = ',';
        while(true) {
            if(q < len) {
                char current = line.charAt(q);
                char quote = '\"';
                if(current == quote) {
                    // Toggling on quotes keeps a comma inside quotes from choosing the delimiter.
                    inQuotes = !inQuotes;

                } else if(current == ',' && !inQuotes) {
                    break;
                }
                q++;

            } else {
                delimiter = ';';
                break;
            }
        }

        ArrayList fields = new ArrayList();
        StringBuilder currentField = new StringBuilder();
        len = 0;
        int quoted = 0;
        while(len < line.length()) {
            char nextCh = line.charAt(len);
            // Quote characters only toggle quoted state and are never stored, so "a""b" parses to
            // ab.
            if(nextCh == '\"') {
                quoted = (quoted) ^ 1;

            } else if(nextCh == delimiter && quoted == 0) {
                fields.add(currentField.toString());
                currentField.setLength(0);
            } else {
                currentField.append(nextCh);
            }
            len++;
        }

        // The last field has no trailing delimiter, so it is added after the loop; an empty line
        // gives one field and fails the count check.
        fields.add(currentField.toString());
        int size1 = fields.size();
        if(size1 != 3) {
            String msg = "Expected 3 columns but found " + fields.size() + " in row: \"" + line + '\"';
            IllegalArgumentException exception = new IllegalArgumentException(msg.toString());
            throw exception;
        }

        String nameStr = (String) fields.get(0);
        String nameStr2 = nameStr;

        nameStr2.getClass();
        String[] strArr = new String[1];
        strArr[0] = ".";

        List fieldList = StringsKt.split((CharSequence)nameStr2, strArr, 0, 6);
        int partCount = fieldList.size();
        // The first column must split into four dot-separated integers from 0 to 255; otherwise
        // the row is logged and null is returned instead of throwing.
        if(partCount == 4) {
            Iterator iter = fieldList.iterator();

            if(!(fieldList.isEmpty())) {
                while(true) {
                    if((!iter.hasNext())) {
                        break;
                    }

                    String fieldStr = (String)iter.next();
                    Integer fieldInt = StringsKt.toIntOrNull(fieldStr);
                    if(fieldInt == null) {
                        WarningLog.log(fields.get(0), "Invalid IP address '", "' in row: \"", line, "\"");
                        return null;
                    }
                    int octet = fieldInt.intValue();
                    if(octet >= 0 && octet < 0x100) {
                        continue;
                    }

                    WarningLog.log(fields.get(0), "Invalid IP address '", "' in row: \"", line, "\"");

                    return null;
                }
            }

            String nameStr3 = (String) fields.get(0);
            String secondStr = (String) fields.get(1);
            String thirdStr = (String) fields.get(2);
            RemoteCamera camera = new RemoteCamera(nameStr3, secondStr, thirdStr, true, 1);
            return camera;

        } else {
            WarningLog.log(fields.get(0), "Invalid IP address '", "' in row: \"", line, "\"");
            return null;
        }
    }
}
