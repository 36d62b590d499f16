package defaultpackage;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.db.dialect.Dialect;
import cn.hutool.db.sql.Query;
import cn.hutool.db.sql.SqlBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class DialectDefaults {
	
	public static PreparedStatement $default$psForCount(Dialect $this, Connection conn, Query query) throws SQLException {
		query.setFields(CollUtil.newHashSet(new String[]{"count(1)"}));
		return $this.psForFind(conn, query);
	}
	
	public static PreparedStatement $default$psForCount(Dialect $this, Connection conn, SqlBuilder entity) throws SQLException {
		return $this.psForPage(conn,
				entity.insertPreFragment("SELECT count(1) from(").append(") hutool_alias_count_"),
				null);
	}
	
}
