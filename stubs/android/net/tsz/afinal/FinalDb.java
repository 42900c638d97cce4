// Stand-in for the afinal library's FinalDb (net.tsz.afinal): a small ORM over Android's SQLite.
package net.tsz.afinal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

public class FinalDb {
	private static final Map<String, SQLiteDatabase> dbs = new HashMap<String, SQLiteDatabase>();
	private final SQLiteDatabase db;

	private FinalDb(SQLiteDatabase db) {
		this.db = db;
	}

	public static synchronized FinalDb create(Context context, String dbName) {
		String path = context.getDatabasePath(dbName).getPath();
		SQLiteDatabase db = dbs.get(path);
		if (db == null || !db.isOpen()) {
			db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
			dbs.put(path, db);
		}
		return new FinalDb(db);
	}

	public void save(Object entity) {
		try {
			Class<?> c = entity.getClass();
			String table = table(c);
			Field key = key(c);
			ContentValues values = new ContentValues();
			for (Field f : fields(c)) {
				if (f.equals(key) && f.getType() == int.class && f.getInt(entity) == 0) {
					continue;// SQLite numbers the row
				}
				put(values, f, entity);
			}
			long row = db.insertOrThrow(table, null, values);
			if (key != null && key.getType() == int.class) {
				// Writes the new row id back into an int key. In afinal, save leaves the key
				// unchanged and only saveBindId sets it.
				key.setInt(entity, (int) row);
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void update(Object entity, String where) {
		try {
			Class<?> c = entity.getClass();
			String table = table(c);
			Field key = key(c);
			ContentValues values = new ContentValues();
			for (Field f : fields(c)) {
				if (!f.equals(key)) {
					put(values, f, entity);
				}
			}
			db.update(table, values, where, null);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void deleteAll(Class<?> clazz) {
		db.delete(table(clazz), null, null);
	}

	public <T> List<T> findAll(Class<T> clazz) {
		return findAll(clazz, null);
	}

	public <T> List<T> findAll(Class<T> clazz, String orderBy) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = db.query(table(clazz), null, null, null, null, null, orderBy);
		try {
			Constructor<T> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			List<Field> fields = fields(clazz);
			while (cursor.moveToNext()) {
				T entity = constructor.newInstance();
				for (Field f : fields) {
					int i = cursor.getColumnIndex(f.getName());
					if (i < 0) {
						continue;
					}
					if (f.getType() == int.class) {
						f.setInt(entity, cursor.getInt(i));
					} else {
						f.set(entity, cursor.getString(i));
					}
				}
				list.add(entity);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			cursor.close();
		}
		return list;
	}

	/** Name of the class's table, created on first use. */
	private String table(Class<?> c) {
		Table t = c.getAnnotation(Table.class);
		// Without @Table this uses the simple class name; afinal uses the full class name with
		// dots turned into underscores.
		String name = t != null ? t.name() : c.getSimpleName();
		Field key = key(c);
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
		String sep = "";
		for (Field f : fields(c)) {
			sql.append(sep).append(f.getName()).append(f.getType() == int.class ? " INTEGER" : " TEXT");
			if (f.equals(key)) {
				sql.append(f.getType() == int.class ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
			}
			sep = ", ";
		}
		db.execSQL(sql.append(")").toString());
		return name;
	}

	/** The stored fields: every non-static String or int field. */
	private static List<Field> fields(Class<?> c) {
		List<Field> list = new ArrayList<Field>();
		for (Field f : c.getDeclaredFields()) {
			// Only String and int fields are stored here; afinal also maps other types such as
			// long, boolean and Date.
			if (!Modifier.isStatic(f.getModifiers()) && (f.getType() == String.class || f.getType() == int.class)) {
				f.setAccessible(true);
				list.add(f);
			}
		}
		return list;
	}

	/** The @Id field, else the field named id. */
	private static Field key(Class<?> c) {
		Field id = null;
		for (Field f : fields(c)) {
			if (f.isAnnotationPresent(Id.class)) {
				return f;
			}
			if (f.getName().equals("id")) {
				id = f;
			}
		}
		return id;
	}

	private static void put(ContentValues values, Field f, Object entity) throws IllegalAccessException {
		if (f.getType() == int.class) {
			values.put(f.getName(), f.getInt(entity));
		} else {
			values.put(f.getName(), (String) f.get(entity));
		}
	}
}
