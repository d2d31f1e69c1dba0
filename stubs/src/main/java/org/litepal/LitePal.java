// Stand-in for LitePal's entry point (org.litepal.LitePal): a small ORM over android.database.sqlite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static Context context;
    private static SQLiteDatabase db;
    private static Object unsafe;
    private static Method allocateInstance;

    public static void initialize(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        db = null;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, null, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /**
     * This deletes every row and takes no conditions, whereas LitePal's deleteAll also accepts
     * where conditions.
     */
    public static int deleteAll(Class<?> modelClass) {
        return db().delete(modelClass.getSimpleName(), null, null);
    }

    // LitePalSupport.save(): inserts the row, or updates it when the model was saved or found before.
    public static boolean save(LitePalSupport model) {
        ContentValues values;
        try {
            values = values(model);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = model.getClass().getSimpleName();
        if (model.baseObjId > 0) {
            return db().update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0;
        }
        long id = db().insert(table, null, values);
        if (id == -1) return false;
        model.baseObjId = id;
        return true;
    }

    // Opens the database named in assets/litepal.xml and creates the tables of its mapped classes.
    private static synchronized SQLiteDatabase db() {
        if (db == null) {
            try {
                String name = "litepal";
                List<String> classes = new ArrayList<>();
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(context.getAssets().open("litepal.xml"), "UTF-8");
                for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    if ("dbname".equals(parser.getName())) name = parser.getAttributeValue(null, "value");
                    if ("mapping".equals(parser.getName())) classes.add(parser.getAttributeValue(null, "class"));
                }
                SQLiteDatabase d = context.openOrCreateDatabase(name.endsWith(".db") ? name : name + ".db", Context.MODE_PRIVATE, null);
                for (String cls : classes) {
                    // Tables are only created, never altered, so a field added to a model later
                    // gets no column. LitePal itself upgrades the schema when the version in
                    // litepal.xml rises.
                    StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cls.substring(cls.lastIndexOf('.') + 1))
                            .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                    for (Field f : columns(Class.forName(cls))) {
                        sql.append(", ").append(f.getName().toLowerCase()).append(' ').append(sqlType(f.getType()));
                    }
                    d.execSQL(sql.append(')').toString());
                }
                db = d;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return db;
    }

    // The class's own fields (up to LitePalSupport) of a column type; "id" is the primary key kept in LitePalSupport.
    static List<Field> columns(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || sqlType(f.getType()) == null || f.getName().equalsIgnoreCase("id")) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Only String, int, long, boolean, double and float, and their wrappers, map to columns.
     * LitePal also stores types such as short, char and Date, which are skipped here.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return null;
    }

    private static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(model.getClass())) {
            String key = f.getName().toLowerCase();
            Object v = f.get(model);
            if (v == null) values.putNull(key);
            else if (v instanceof String) values.put(key, (String) v);
            else if (v instanceof Integer) values.put(key, (Integer) v);
            else if (v instanceof Long) values.put(key, (Long) v);
            else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
            else if (v instanceof Double) values.put(key, (Double) v);
            else if (v instanceof Float) values.put(key, (Float) v);
        }
        return values;
    }

    static <T> List<T> query(Class<T> modelClass, String where, String[] args, String limit) {
        List<T> list = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor cursor = db().query(modelClass.getSimpleName(), null, where, args, null, null, "id", limit)) {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName().toLowerCase());
                    if (i < 0 || cursor.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(model, cursor.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
                    else if (t == double.class || t == Double.class) f.set(model, cursor.getDouble(i));
                    else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(i));
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    // The no-argument constructor when there is one, else an instance allocated without a constructor
    // (Kotlin data classes such as TargetModel have none).
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            if (allocateInstance == null) {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                unsafe = theUnsafe.get(null);
                allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            }
            return modelClass.cast(allocateInstance.invoke(unsafe, modelClass));
        }
    }
}
