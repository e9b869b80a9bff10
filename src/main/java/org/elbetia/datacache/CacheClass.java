package org.elbetia.datacache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在注解@CacheClass声明的类中如果变量/成员变量，被声明为@CacheField，
 * 则只有标记@CacheClass的类才能访问标记为@CacheField的变量/成员变量  <br>
 * On the implementing classes, mark at class level with this annotation   <br>
 * otherwise it does not have information for field IDs   <br>
 * example:   <br>
 * &nbsp;@CacheClass   <br>
 * &nbsp;public class Model {   <br>
 * &nbsp;   <br>
 * &nbsp;&nbsp;@CacheField   <br>
 * &nbsp;&nbsp;private float age;   <br>
 * &nbsp;}   <br>
 * @see CacheField
 * @see Cacheable#getHelper
 * @see HelperCreator#create
 * @see CacheHelper#getField
 * @see CacheHelper#updateField
 * */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface CacheClass {
}
