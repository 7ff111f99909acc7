/*
 * Project record that fastjson fills from the project list reply by matching public field names to
 * the reply's keys; being Serializable lets it travel as an Intent extra.
 */
package com.zalsabex.gateway.project.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectListBean implements Serializable {
    public String end_time;
    public String foremanId;
    public String geographicalfencelist;
    public int id;
    public String idStr;
    public List<String> list;
    public String name;
    public String projectId;
    public String project_leader;
    public String project_location;
    public String project_status;
    public String release_time;
    public String responsibleDepartmentId;
    public String start_time;
}
